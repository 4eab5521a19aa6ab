/*
 * Reuses the register binding as is for a second layout, so that layout needs the same root, three
 * tagged click targets and three id-found inputs.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding for activity_pwd: the same views, slots and clicks as activity_register. */
public class ActivityPwdBindingImpl extends ActivityRegisterBindingImpl {
    public ActivityPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
