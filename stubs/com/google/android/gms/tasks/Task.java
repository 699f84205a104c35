// Stand-in for Google Play services tasks (not the real one): called members only; a task never completes.
package com.google.android.gms.tasks;

public class Task<T> {
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return this;
    }
}
