/*
 * Builds the text for a failed registration response and passes it to
 * RegistrationResultHandler.showError. It starts from the generic registration_resp_error_occured
 * string and adds each server error message. The response is read through a Ref.ObjectRef, so it
 * sees the value the holder has when the action runs, not when the action was created.
 */
package app.auth.registration;

import android.content.Context;

import app.databinding.StringRes;
import app.core.util.DialogHelper;

import farm.soft.softfarmsupport.helpers.api.responses.BaseResp;
import farm.soft.softfarmsupport.helpers.api.responses.Error;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ShowRegistrationErrors extends Lambda<Unit> implements Function0<Unit> {
    public final SubmitHandler parent;
    public final Ref.ObjectRef<BaseResp> response;

    public ShowRegistrationErrors(SubmitHandler handler, Ref.ObjectRef<BaseResp> response) {
        super(0);
        this.parent = handler;
        this.response = response;
    }

    @Override
    public Unit invoke() {
        Context app = DialogHelper.Companion.getContext();
        String message = app.getString(StringRes.registration_resp_error_occured);

        BaseResp resp = (BaseResp) this.response.element;
        // A null response or a null error list leaves only the generic message.
        if (resp != null) {
            Iterable errors = resp.getErrors();
            if (errors != null) {
                Iterator iterator = errors.iterator();

                // Append every server error on its own line
                while (iterator.hasNext()) {
                    Error error = (Error) iterator.next();
                    StringBuilder builder = new StringBuilder();
                    // For errors "a" and "b", the result is the generic text followed by " \na
                    // \nb", with each message on its own line.
                    message = builder.append(message).append(" \n").append(error.getMessage()).toString();
                }
            }
        }

        ((RegistrationResultHandler) this.parent.handler).showError(message);
        return Unit.INSTANCE;
    }
}
