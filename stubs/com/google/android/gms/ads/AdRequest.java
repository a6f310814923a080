package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad request (no ads are fetched here); built by its Builder. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
