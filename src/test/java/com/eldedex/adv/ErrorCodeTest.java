/*
 * Checks that code2China maps exact codes, including one with a slash suffix, to fixed messages.
 * Anything else gets one shared fallback message.
 */
package com.eldedex.adv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ErrorCodeTest {

    @Test
    public void mapsCodesAndDefaultsTheRest() {
        ErrorCode errorCode = new ErrorCode();
        assertEquals("SDK尚未初始化", errorCode.code2China("C1"));
        assertEquals("SDK内部发生异常", errorCode.code2China("C10"));
        assertEquals("请求超时", errorCode.code2China("D-9/DEXCEPTION_TIMEOUT"));
        assertEquals("服务端数据错误", errorCode.code2China("A5001"));
        assertEquals("AD BLOCK", errorCode.code2China("E620900"));
        String unknown = "未知错误 请把问题反馈给广点通商务排查，提供错误码和错误信息";
        // D-9 alone is unmapped even though D-9/DEXCEPTION_TIMEOUT is mapped, and c1 differs from
        // C1, so lookup is by the exact whole code.
        assertEquals(unknown, errorCode.code2China("D-9"));
        assertEquals(unknown, errorCode.code2China("c1"));
        assertEquals(unknown, errorCode.code2China(""));
    }
}
