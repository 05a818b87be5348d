package app.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * EditText千分符随用户录入动态呈现。
 * 构造时即为 EditText 添加格式化监听。
 */

public class CommaEditTextFormatter {

    public EditText editText;
    public int maxIntegerLength = 10;
    public int decimalPlaces = 0;
    public boolean groupingEnabled = true;
    public String pendingText = "";

    public interface OnTextFormattedListener {
        void onTextFormatted(String text) throws IOException;
    }

    public interface FormatMarker {}

    /**
     * @param editText        目标EditText
     * @param maxIntegerLength 最大整数位
     * @param decimalPlaces    最大小数位
     */
    public CommaEditTextFormatter(EditText editText, int maxIntegerLength, int decimalPlaces) {
        this.maxIntegerLength = maxIntegerLength;
        this.decimalPlaces = decimalPlaces;
        this.editText = editText;
        // Formatting starts with the next edit. Text already in the field stays as it is until
        // then.
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * [回调接口]
     */
    public OnTextFormattedListener callback;

    /**
     * [千分符格式化]
     */
    public final TextWatcher textWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                getFallbackMarker(CommaEditTextFormatter.this);
            } else {
                getFallbackMarker(CommaEditTextFormatter.this);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            try {
                if (s.length() > 0) {
                    if (after == 0) {
                        // 删除逗号时，连同逗号前的一位数字一起删除
                        if (s.charAt(start) == ',') {
                            if (s.charAt(start) == ',') {
                                // Joins the digits on both sides and drops the digit before the
                                // comma: deleting the comma in "1,234" leaves "234". A comma at
                                // index 0 makes substring throw, and the catch below absorbs it.
                                String preStart = String.valueOf(s).substring(0, start - 1).replace(",", "");
                                String afterStart = String.valueOf(s).substring(start + 1, s.length()).replace(",", "");
                                pendingText = preStart + afterStart;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int vi = 0;

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            try {
                String v = s.toString().replace(",", "");
                // count == 0 marks a deletion. The text prepared in beforeTextChanged replaces the
                // field's text, and is used only once.
                if (count == 0 && !pendingText.isEmpty()) {
                    v = pendingText;
                    pendingText = "";
                }

                // Comma count before reformatting. It is compared with the count after
                // reformatting to shift the cursor.
                vi = countMatches(s.toString(), ",");
                StringBuilder formatted = new StringBuilder();
                String decimal = "";

                int dotIndex = v.indexOf('.');
                if (dotIndex != -1) {
                    decimal = v.substring(dotIndex);
                    v = v.substring(0, dotIndex);
                    // decimal keeps its dot, so decimalPlaces 2 cuts ".456" to ".45".
                    if (decimal.length() > decimalPlaces + 1) {
                        decimal = decimal.substring(0, decimalPlaces + 1);
                    }
                }

                if (v.length() > maxIntegerLength) {
                    v = v.substring(0, maxIntegerLength);
                }

                // rem is the length of the leading group (1 to 3) and loops is the number of
                // commas: "1234567" gives rem 1 and loops 2.
                int loops = v.length() / 3;
                int rem = v.length() % 3;
                if (rem == 0) {
                    loops = v.length() / 3 - 1;
                    rem = 3;
                }

                if (isGroupingEnabled(CommaEditTextFormatter.this)) {

                    // Each pass appends the first rem digits, a comma, then digits rem to 3, and
                    // drops three digits. "1234567" builds "1,23", then "1,234,56", and the final
                    // append adds "7".
                    for (int i = 0; i < loops; i++) {
                        formatted.append(v.substring(0, rem));
                        formatted.append(",");
                        formatted.append(v.substring(rem, 3));
                        v = v.substring(3);
                    }
                }

                if (getDecimalPlaces(CommaEditTextFormatter.this) == 0) {
                    // With no decimals allowed, a typed dot is dropped.
                    if (decimal.equals(".")) {
                        decimal = "";
                    }
                }

                formatted.append(v);
                // setText would re-enter this watcher, so it stays detached until the new text is
                // set.
                editText.removeTextChangedListener(this);

                if (dotIndex != -1) {
                    editText.setText(formatted + decimal);
                } else {
                    editText.setText(formatted.toString());
                }

                int li = countMatches(editText.getText().toString(), ",");
                editText.addTextChangedListener(this);

                // start + count is the caret in the unformatted edit. Adding the change in comma
                // count keeps the caret after the same digit, and the result is then clamped to
                // the text.
                int newPosition = start + count + (li - vi);
                if (newPosition > editText.getText().length()) {

                    editText.setSelection(editText.getText().length());
                } else if (newPosition < 1) {

                    editText.setSelection(0);
                } else {
                    editText.setSelection(newPosition);
                }

                if (callback != null) {
                    // Receives the displayed text with its commas. Any exception thrown here is
                    // printed and swallowed.
                    callback.onTextFormatted(editText.getText().toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static int getDecimalPlaces(CommaEditTextFormatter formatter) {
        return formatter.decimalPlaces;
    }

    public static boolean isGroupingEnabled(CommaEditTextFormatter formatter) {
        return formatter.groupingEnabled;
    }

    public static int getMaxIntegerLength(CommaEditTextFormatter formatter) {
        return formatter.maxIntegerLength;
    }

    public static EditText getEditText(CommaEditTextFormatter formatter) {
        return formatter.editText;
    }

    public static OnTextFormattedListener getCallback(CommaEditTextFormatter formatter) {
        return formatter.callback;
    }

    /** The instance form the withdraw pages read (Kotlin's isGroupingEnabled property). */
    public boolean isGroupingEnabled() {
        return groupingEnabled;
    }

    public void setGroupingEnabled(boolean groupingEnabled) {
        this.groupingEnabled = groupingEnabled;
    }

    public static int countMatches(String s, String c) {
        return countMatchesRegex(s, c);
    }

    public void setCallback(OnTextFormattedListener callback) {
        this.callback = callback;
    }

    public static int countMatchesRegex(String s, String c) {
        int count = 0;
        // c is compiled as a regex, so it must be a pattern. "," matches literally.
        Matcher matcher = Pattern.compile(c).matcher(s);
        while(matcher.find()) count ++;
        return count;
    }

    public static FormatMarker getFallbackMarker(CommaEditTextFormatter editTextFormatter) {
        return null;
    }
}
