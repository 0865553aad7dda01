/*
 * Declares an empty public class that holds no fields or methods.
 */
package jp.co.obraria.app.android.lib.commons.http;

public class HttpMessages {
}
