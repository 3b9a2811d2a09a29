/*
 * Stand-in for VasDolly's SignatureNotFoundException (com.tencent.vasdolly:common, not served):
 * the APK holds no APK Signing Block.
 */
package com.tencent.vasdolly.common.apk;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
