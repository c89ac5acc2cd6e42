/*
 * Receives the setup result of the install referrer client for LoadGameMegaLB. On OK it reads the
 * referrer string into the ObjectRef and records it in the fragment's roomViewModel under
 * INSTALL_REF. Service unavailable or feature not supported only set the ref to "", and any other
 * code leaves it unchanged. A service disconnect is ignored.
 */
package app.game.ui;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import app.room.ClickAction;
import app.room.ParamViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import op.onkium.spoymu.fragments.LoadGameMegaLB;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    /**
     * The holder comes from the caller, so a value written here is visible to any code holding the
     * same ObjectRef.
     */
    public final ObjectRef<String> referrerRef;
    public final InstallReferrerClient referrerClient;
    public final LoadGameMegaLB fragment;

    public InstallReferrerListener(ObjectRef<String> referrerRef, InstallReferrerClient referrerClient,
            LoadGameMegaLB fragment) {
        this.referrerRef = referrerRef;
        this.referrerClient = referrerClient;
        this.fragment = fragment;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        ObjectRef<String> referrerRef = this.referrerRef;
        // Service unavailable and feature not supported store "" and add no param. Any other code
        // but OK leaves the reference untouched.
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            if (responseCode != InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE
                    && responseCode != InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                return;
            }

            referrerRef.element = "";
        } else {
            try {
                // A RemoteException from the referrer call is rethrown unchecked, and the param is
                // then not added.
                referrerRef.element = this.referrerClient.getInstallReferrer().getInstallReferrer();
            } catch (RemoteException e) {
                throw rethrow(e);
            }
            ParamViewModel roomViewModel = this.fragment.roomViewModel;
            if (roomViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomViewModel");
                throw null;
            }

            // String.valueOf turns a null referrer into the text "null" rather than failing.
            roomViewModel.addParam(ClickAction.INSTALL_REF, String.valueOf(referrerRef.element));
        }

    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    // Passes checked exceptions on unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
