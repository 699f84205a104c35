/*
 * Runs when FirebaseHelper's remote-config fetch completes. It activates the fetched values so
 * that getRemoteConfigString returns them. Activation is attempted whether or not the task
 * succeeded.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

final class RemoteConfigFetchListener implements OnCompleteListener {
    @Override
    public void onComplete(@NonNull Task task) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.activateFetched();
    }
}
