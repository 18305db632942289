package app.input.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 限制输入长度，中文字符按两个计算
public class LengthInputFilter implements InputFilter {
    public int maxLength;
    public OverflowListener listener;

    public interface OverflowListener {
        void onOverflow();
    }

    public LengthInputFilter(int maxLength, OverflowListener listener) {
        this.maxLength = maxLength;
        this.listener = listener;
    }

    //计算中文字符的个数
    public static int countChinese(String str) {
        // The pattern has no groups, so groupCount is 0 and the inner loop adds exactly one per
        // matched character.
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher m = p.matcher(str);
        int count = 0;
        while (m.find()) {
            for (int i = 0; i <= m.groupCount(); i++) {
                count = count + 1;
            }
        }
        return count;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int dl = dest.toString().length() + countChinese(dest.toString());//目标字符个数
        int sl = source.toString().length() + countChinese(source.toString());//源个数
        int sourceLen = sl; //计算中英文混合长度
        // Example: with maxLength 5, dest "abc" weighs 3 and source "中d" weighs 3, making 6.
        // dValue starts at 2, "中" fits and brings it to 0, so only "中" is returned.
        if (dl + sourceLen > maxLength) {
            sl = 0;
            String sourceText = "";
            int dValue = maxLength - dl; //英文字符需要-1 计算
            while (dValue > 0) {
                char sourceChar = source.charAt(sl);//拿到当前字符判断是中文还是英文，中文-2英文-1
                if (Pattern.matches("[\\u4e00-\\u9fa5]", sourceChar + "")) {
                    // A double-weight character with only one unit left is dropped, and dValue
                    // falls to -1, which ends the loop.
                    if (dValue >= 2)
                        sourceText = sourceText + sourceChar; //拼接，dValue >= 2 说明可以追加一个中文字符
                    dValue = dValue - 2;
                } else {
                    sourceText = sourceText + sourceChar; //拼接，dValue != 0 说明可以追加一个英文字符
                    dValue--;
                }
                sl += 1;
            }
            if (listener != null)
                listener.onOverflow();
            return sourceText;
        } else {
            return source;
        }
    }
}
