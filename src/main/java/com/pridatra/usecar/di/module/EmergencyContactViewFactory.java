/*
 * Dagger factory that returns the EmergentPersonContract.View2 from
 * EmergencyContactModule.getView. Nothing is cached, so each get() asks the module again.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmergentPersonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmergencyContactViewFactory implements Factory<EmergentPersonContract.View2> {
    private final EmergencyContactModule module;

    public EmergencyContactViewFactory(EmergencyContactModule module) {
        this.module = module;
    }

    public static Factory<EmergentPersonContract.View2> create(EmergencyContactModule module) {
        return new EmergencyContactViewFactory(module);
    }

    @Override
    public EmergentPersonContract.View2 get(){
        // A null view throws NullPointerException here instead of reaching the caller.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
