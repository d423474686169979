/*
 * Splits a raw Alipay result on semicolons and keeps only the resultStatus and result values. Any
 * other part, such as memo, is dropped.
 */
package com.caldedex.dingba.alipay;

/**
 * Alipay result string "resultStatus={9000};result={...};memo={...}" split into its parts. A part
 * that is missing reads as null.
 */
class PayResult
{
    private String resultStatus;
    private String result;

    PayResult(String rawResult)
    {
        if (rawResult == null)
        {
            return;
        }
        for (String part : rawResult.split(";"))
        {
            // resultStatus must be tested first because it also starts with "result". In the other
            // order it would be stored as result.
            if (part.startsWith("resultStatus"))
            {
                resultStatus = getValue(part, "resultStatus");
            }
            else if (part.startsWith("result"))
            {
                result = getValue(part, "result");
            }
        }
    }

    /**
     * "key={value}" gives value.
     */
    private static String getValue(String part, String key)
    {
        String prefix = key + "={";
        // For "result={abc}" the prefix is 8 characters long and the value ends at the last brace,
        // so this returns abc.
        return part.substring(prefix.length(), part.lastIndexOf("}"));
    }

    String getResultStatus()
    {
        return resultStatus;
    }

    String getResultInfo()
    {
        return result;
    }
}
