// Stand-in for the iProov SDK's PublicKey wrapper (not served): the key's DER encoding.
package com.iproov.sdk.crypto;

public final class PublicKey {
    private final java.security.PublicKey key;

    public PublicKey(java.security.PublicKey key) {
        this.key = key;
    }

    public byte[] getDer() {
        return key.getEncoded();
    }
}
