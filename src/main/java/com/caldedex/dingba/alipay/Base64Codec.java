/*
 * Converts between bytes and standard Base64 text using two lookup tables filled once in the
 * static initializer. encode packs each 3 input bytes into 4 table characters and pads a 1- or
 * 2-byte tail with '='. decode strips spaces, tabs, CR and LF, then reverses the mapping quad by
 * quad, with only the last quad allowed to carry padding. Both return null for null input, and
 * decode also returns null for malformed text rather than throwing.
 */
package com.caldedex.dingba.alipay;

public final class Base64Codec
{
    /**
     * 对 “=” 补码
     */
    private static char  PAD           = 61;

    /**
     * Base64解码table
     */
    private static byte[] DECODE_TABLE = new byte[128];

    /**
     * Base64编码table
     */
    private static char[] ENCODE_TABLE = new char[64];

    /**
     * 初始化表
     */
    static
    {
        // Every code starts at -1, the marker isBase64Char treats as outside the alphabet; entries
        // not overwritten below, including '=', keep it.
        for (int i = 0; i < 128; i++)
        {
            DECODE_TABLE[i] = -1;
        }

        int i;
        // Codes 65–90 ('A'–'Z') map to 0–25, 97–122 ('a'–'z') to 26–51, and 48–57 ('0'–'9') to
        // 52–61.
        for (i = 90; i >= 65; i--)
        {
            DECODE_TABLE[i] = (byte) (i - 65);
        }

        for (i = 122; i >= 97; i--)
        {
            DECODE_TABLE[i] = (byte) (i - 97 + 26);
        }

        for (i = 57; i >= 48; i--)
        {
            DECODE_TABLE[i] = (byte) (i - 48 + 52);
        }

        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;

        // ENCODE_TABLE is the inverse: 0–25 give 'A'–'Z', 26–51 'a'–'z', 52–61 '0'–'9', 62 '+' and
        // 63 '/'. In the later loops j is the offset within each run while i walks the table
        // index.
        for (i = 0; i <= 25; i++)
        {
            ENCODE_TABLE[i] = (char) (65 + i);
        }

        int j = 0;
        for (i = 26; i <= 51; j++)
        {
            ENCODE_TABLE[i] = (char) (97 + j);
            i++;
        }

        j = 0;

        for (i = 52; i <= 61; j++)
        {
            ENCODE_TABLE[i] = (char) (48 + j);
            i++;
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * 删除array中的空白字符
     *
     * @param data
     *            需删除空白字符的array
     * @return 删除空白字符后的array的长度
     */
    private static int removeWhitespace(char[] data)
    {
        if (data == null)
        {
            return 0;
        }

        // Compacts kept characters to the front in place; slots from the returned count onward
        // hold stale data, so callers must use the count, not data.length.
        int newSize = 0;
        int len = data.length;

        for (int i = 0; i < len; i++)
        {
            if (!isWhitespace(data[i]))
            {
                data[newSize++] = data[i];
            }
        }

        return newSize;
    }

    /**
     * 编码
     *
     * @param data 二进制数组
     * @return 编码后的字符串
     */
    public static String encode(byte[] data)
    {
        if (data == null)
        {// 如果data为null, 直接返回null
            return null;
        }

        // Sizing works in bits: each full 24-bit group yields 4 characters and any remainder
        // another 4 padded ones. For 5 bytes, 40 bits gives wholeParts 1 and fewerThan24bits 16,
        // so encodedSize is 8.
        int dataBitLength = data.length * 8;
        if (dataBitLength == 0)
        {// 如果data为空数组, 直接返回空字符串
            return "";
        }

        // encoded array size
        int encodedSize;
        // 如果data长度 不足3字节的整数倍, 需补pad
        int fewerThan24bits = dataBitLength % 24;
        // 编码整块数
        int wholeParts = dataBitLength / 24;
        // 预设置encoded array size
        encodedSize = 4 * wholeParts;
        // 如果data长度 不足3字节的整数倍, 加pad字符
        if (fewerThan24bits != 0)
        {
            encodedSize += 4;
        }

        char encodedData[] = new char[encodedSize];

        int encodedIndex = 0;
        int dataIndex = 0;
        int i = 0;

        // 处理整块
        for (i = 0; i < wholeParts; i++)
        {
            byte first = data[(dataIndex++)];
            byte second = data[(dataIndex++)];
            byte third = data[(dataIndex++)];

            byte b1 = (byte) (second & 0xF);
            byte b2 = (byte) (first & 0x3);

            // Java's >> on a negative byte fills the top with sign bits, so the XOR with 0xC0,
            // 0xF0 or 0xFC clears them and leaves a 0–63 index. For first = (byte) 0xFF, -1 >> 2
            // stays -1, and -1 ^ 0xC0 casts to 0x3F, which is 63.
            byte val1 = (first & 0xFFFFFF80) == 0 ? (byte) (first >> 2) : (byte) (first >> 2 ^ 0xC0);
            byte val2 = (second & 0xFFFFFF80) == 0 ? (byte) (second >> 4) : (byte) (second >> 4 ^ 0xF0);
            byte val3 = (third & 0xFFFFFF80) == 0 ? (byte) (third >> 6) : (byte) (third >> 6 ^ 0xFC);

            encodedData[(encodedIndex++)] = ENCODE_TABLE[val1];
            // Each middle index joins the high bits of one byte with the leftover low bits of the
            // previous: the low 2 bits of first shifted up 4, the low 4 bits of second shifted up
            // 2; third's low 6 bits are used directly.
            encodedData[(encodedIndex++)] = ENCODE_TABLE[(val2 | b2 << 4)];
            encodedData[(encodedIndex++)] = ENCODE_TABLE[(val3 | b1 << 2)];
            encodedData[(encodedIndex++)] = ENCODE_TABLE[(third & 63)];
        }

        // 编码最后不足24bit的部分
        if (fewerThan24bits == 8)
        {
            // One leftover byte gives 2 data characters plus two PAD; its low 2 bits sit at the
            // top of the second index with zeros below.
            byte first = data[dataIndex];
            byte b1 = (byte) (first & 0x3);
            byte val1 = (first & 0xFFFFFF80) == 0 ? (byte) (first >> 2) : (byte) (first >> 2 ^ 0xC0);
            encodedData[(encodedIndex++)] = ENCODE_TABLE[val1];
            encodedData[(encodedIndex++)] = ENCODE_TABLE[(b1 << 4)];
            encodedData[(encodedIndex++)] = PAD;
            encodedData[(encodedIndex++)] = PAD;
        }
        else if (fewerThan24bits == 16)
        {
            // Two leftover bytes give 3 data characters plus one PAD.
            byte first = data[dataIndex];
            byte second = data[(dataIndex + 1)];
            byte b1 = (byte) (second & 0xF);
            byte b2 = (byte) (first & 0x3);
            byte val1 = (first & 0xFFFFFF80) == 0 ? (byte) (first >> 2) : (byte) (first >> 2 ^ 0xC0);
            byte val2 = (second & 0xFFFFFF80) == 0 ? (byte) (second >> 4) : (byte) (second >> 4 ^ 0xF0);

            encodedData[(encodedIndex++)] = ENCODE_TABLE[val1];
            encodedData[(encodedIndex++)] = ENCODE_TABLE[(val2 | b2 << 4)];
            encodedData[(encodedIndex++)] = ENCODE_TABLE[(b1 << 2)];
            encodedData[(encodedIndex++)] = PAD;
        }

        return new String(encodedData);
    }

    /**
     * 判断给定的字符('\r'或'\n'或'\t'或' ')是否是空白字符
     *
     * @param ch 需要判断的字符
     * @return 判断结果
     */
    private static boolean isWhitespace(char ch)
    {
        return (ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t');
    }

    /**
     * 解码
     *
     * @param encoded 需解码的字符串
     * @return 解码结果
     */
    public static byte[] decode(String encoded)
    {
        if (encoded == null)
        {// 如果encoded为null，直接返回null
            return null;
        }

        // toCharArray gives a fresh array, so the in-place whitespace removal leaves the caller's
        // string untouched.
        char[] base64Data = encoded.toCharArray();
        // 去掉其中的空白字符
        int len = removeWhitespace(base64Data);

        // 如果不是4的模, 返回null
        if (len % 4 != 0)
        {
            return null;
        }

        // Lengths not divisible by 4 have already returned null and zero yields an empty array;
        // result is sized for full quads and a padded tail is copied into a shorter array below.
        int numberQuadruple = len / 4;

        if (numberQuadruple == 0)
        {
            return new byte[0];
        }

        byte result[] = new byte[numberQuadruple * 3];

        char d1 = 0, d2 = 0, d3 = 0, d4 = 0;

        int i = 0;
        int encodedIndex = 0;
        int dataIndex = 0;

        // 解码除最后一组外的整块
        for (i = 0; i < numberQuadruple - 1; i++)
        {

            // All quads but the last must be four alphabet characters; '=' fails isBase64Char here
            // because DECODE_TABLE keeps -1 at its code, so early padding returns null.
            if (!isBase64Char((d1 = base64Data[(dataIndex++)]))
                || !isBase64Char((d2 = base64Data[(dataIndex++)]))
                || !isBase64Char((d3 = base64Data[(dataIndex++)]))
                || !isBase64Char((d4 = base64Data[(dataIndex++)])))
            {
                return null;
            }

            byte b1 = DECODE_TABLE[d1];
            byte b2 = DECODE_TABLE[d2];
            byte b3 = DECODE_TABLE[d3];
            byte b4 = DECODE_TABLE[d4];

            // Regroups four 6-bit values into three bytes as 6+2, 4+4 and 2+6 bits; the byte casts
            // drop anything shifted above bit 7.
            result[(encodedIndex++)] = (byte) (b1 << 2 | b2 >> 4);
            result[(encodedIndex++)] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);
            result[(encodedIndex++)] = (byte) (b3 << 6 | b4);
        }

        if (!isBase64Char((d1 = base64Data[(dataIndex++)]))
            || !isBase64Char((d2 = base64Data[(dataIndex++)])))
        {
            return null;
        }

        byte b1 = DECODE_TABLE[d1];
        byte b2 = DECODE_TABLE[d2];

        // The last quad's first two characters must be data, but its last two may be padding,
        // handled below.
        d3 = base64Data[(dataIndex++)];
        d4 = base64Data[(dataIndex++)];
        if (!isBase64Char(d3) || !isBase64Char(d4))
        {// Check if they are PAD characters

            // With "==" only one byte is encoded, so the low 4 bits of the second value must be
            // zero. For "QQ==", 'Q' is 16 with low bits 0, and 16 << 2 | 16 >> 4 gives the single
            // byte 65.
            if (isPadChar(d3) && isPadChar(d4))
            {
                if ((b2 & 0xF) != 0)// 最后的数据不能转换回字节
                {
                    return null;
                }

                byte tmp[] = new byte[i * 3 + 1];
                System.arraycopy(result, 0, tmp, 0, i * 3);
                tmp[encodedIndex] = (byte) (b1 << 2 | b2 >> 4);

                return tmp;
            }

            // With one '=' two bytes are encoded, so the low 2 bits of the third value must be
            // zero; '=' followed by a data character, or any other character, falls through to
            // return null.
            if (!isPadChar(d3) && isPadChar(d4))
            {
                byte b3 = DECODE_TABLE[d3];
                if ((b3 & 0x3) != 0)// 最后的数据不能转换回字节
                {
                    return null;
                }

                byte tmp[] = new byte[i * 3 + 2];
                System.arraycopy(result, 0, tmp, 0, i * 3);
                tmp[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
                tmp[encodedIndex] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);

                return tmp;
            }
            return null;
        }

        // No padding: the full last quad fills the final three slots of result.
        byte b3 = DECODE_TABLE[d3];
        byte b4 = DECODE_TABLE[d4];

        result[(encodedIndex++)] = (byte) (b1 << 2 | b2 >> 4);
        result[(encodedIndex++)] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);
        result[(encodedIndex++)] = (byte) (b3 << 6 | b4);

        return result;
    }

    /**
     * Returns whether or not the <code>ch</code> is in base 64 alphabet.
     *
     * @param ch
     *            The value to test
     * @return <code>true</code> if the value is defined in the the base 64
     *         alphabet, <code>false</code> otherwise.
     */
    private static boolean isBase64Char(char ch)
    {
        // The range is tested first so codes of 128 and above never index past the 128-entry
        // table.
        return !(ch >= 128 || DECODE_TABLE[ch] == -1);
    }

    /**
     * Returns whether or not the <code>pad</code> is equals to the pad
     * character.
     *
     * @param pad
     * @return <code>true</code> if the value is the pad character
     *         <code>false</code> otherwise.
     */
    private static boolean isPadChar(char pad)
    {
        return (pad == PAD);
    }

}
