package com.google.android.gms.internal.measurement;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Two small helpers under one name: a() builds the PickVisualMediaRequest for images only (the
 * input of the PickVisualMedia launchers), b() adds a close failure to the failure it follows.
 */
public final class b2_2 {

    private b2_2() {
    }

    public static PickVisualMediaRequest a() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
    }

    public static void b(Throwable failure, Throwable closeFailure) {
        if (failure != closeFailure) {
            failure.addSuppressed(closeFailure);
        }
    }
}
