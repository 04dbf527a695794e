// Stand-in for the Firebase Messaging client (stubs/): the maker's Firebase project can't be had
// here, so no server is reached and these calls change nothing.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
    }

    /**
     * Returns nothing here, while the library returns a Task for the subscription.
     */
    public void subscribeToTopic(String topic) {
    }
}
