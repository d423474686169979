/*
 * Signs text with SHA1withRSA: the Base64 PKCS#8 private key is decoded and parsed, the content
 * signed as UTF-8 bytes, and the signature returned as Base64.
 */
package com.caldedex.dingba.alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner
{

    /**
     * 签名算法
     *
     * @param content    待签名数据
     * @param privateKey 商户私钥
     * @return 签名值
     */
    public static String sign(String content, String privateKey)
    {
        try
        {
            // 开始 Base64 解码
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Codec.decode(privateKey));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            // 生成私钥
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature.getInstance("SHA1WithRSA");

            signature.initSign(priKey);
            signature.update(content.getBytes("UTF-8"));

            byte[] signed = signature.sign();

            return Base64Codec.encode(signed);
        }
        catch (Exception e)
        {
            // Any failure, such as a key that won't decode or parse, is printed and yields null.
            e.printStackTrace();
        }
        return null;
    }

}
