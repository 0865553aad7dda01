/*
 * Measures text with an anti-aliased Paint at a given size. One method returns a pixel width, and
 * the other inserts newlines wherever the next character would push a line past a maximum width.
 */
package jp.co.obraria.bfb;

import android.graphics.Color;
import android.graphics.Paint;

public class BFBSystemFontUtility
{
	//求めたフォントサイズから実際の長さを得る
	public static int GetWidth(String _text, int _size)
	{
		if(_text == null)
		{
			return 0;
		}
		
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setTextSize(_size);
	    paint.setAntiAlias(true);
	    
		return (int)paint.measureText(_text);
	}
			
	//_maxWidth	: 最大幅 横幅それ以上大きくなると自動的に改行をいれます
	public static String SystemFontMakeLineString(String _text, int _fontSize, int _maxWidth)
	{
		if(_text == null)
		{
			return null;
		}
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setTextSize(_fontSize);
	    paint.setAntiAlias(true);
	    
		int slen = _text.length();
		int swidth = 0;
		
		StringBuffer buf = new StringBuffer();
		
		for(int s=0; s<slen; )
		{
			int e=s;
			for(; e<slen; ++e)
			{
				if(_text.charAt(e) == '\n') break;
				swidth = (int)paint.measureText(_text.substring(s, (e+1)));
				if(swidth > _maxWidth) 
				{
					// Stepping back drops the character that overflowed. If even one character is
					// too wide, e falls below s and is reset, so each line holds at least one
					// character and the outer loop always advances.
					-- e;
					break;
				}
			}
			if(e >= slen) e = slen -1;
			if(e < s) e = s;
			String txt = _text.substring(s, (e+1));
			buf.append(txt);
			if(!txt.endsWith("\n")) buf.append("\n");
			s = e + 1;
		}
		return buf.toString();
	}
}
