package com.google.firebase.iid;

/** Stand-in for Firebase's instance-id result (Firebase is not served here). */
public interface InstanceIdResult {
    String getToken();
}
