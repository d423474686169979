/*
 * Lazily created singleton whose output format is set once in the constructor. getSelling walks
 * the string one char at a time. For a Chinese character it appends the first pinyin reading; for
 * any other character it appends the character itself.
 */
package com.caldedex.dingbalib.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（小写、无声调），非汉字原样保留
 */
public class CharacterParse {

    private static CharacterParse instance = null;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParse() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, e.g. 绿 gives "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized CharacterParse getInstance() {
        if (instance == null) {
            instance = new CharacterParse();
        }
        return instance;
    }

    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // Syllables are joined with no separator, e.g. "北京1" gives "beijing1"; an empty string
        // gives an empty result.
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // On a format error pinyins stays null, and the character is kept as is.
                e.printStackTrace();
            }
            // 多音字取第一个读音
            if (pinyins != null && pinyins.length > 0) {
                buffer.append(pinyins[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
