package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance-id service (Firebase is not served here). The token is made on
 * this device and sent nowhere.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    /**
     * A random value for this process, unlike Firebase, whose token comes from its servers.
     */
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null)
            instance = new FirebaseInstanceId();
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(() -> token);
    }
}
