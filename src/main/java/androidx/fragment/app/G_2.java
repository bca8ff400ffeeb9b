package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts, one class picked by kind: 1 GetContent (a String mime type in,
 * a Uri out), 2 PickVisualMedia (a PickVisualMediaRequest in, a Uri out), 4 StartActivityForResult
 * (an Intent in, an ActivityResult out). Each kind hands on to the AndroidX contract.
 */
public final class G_2 extends ActivityResultContract<Object, Object> {

    public final int kind;

    private final ActivityResultContract contract;

    public G_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                contract = new ActivityResultContracts.GetContent();
                break;
            case 2:
                contract = new ActivityResultContracts.PickVisualMedia();
                break;
            case 4:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                throw new IllegalArgumentException("No activity-result contract of kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
