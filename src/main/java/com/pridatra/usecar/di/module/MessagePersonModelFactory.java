/*
 * Supplies PersonalMessageContract.Model by getting a MessagePersonModel from its provider and
 * passing it to MessagePersonModule.provideModel. get() enforces a non-null result.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PersonalMessageContract;
import com.pridatra.usecar.mvp.model.MessagePersonModel;

import javax.inject.Provider;

public final class MessagePersonModelFactory implements dagger.internal.Factory<PersonalMessageContract.Model> {
    private final MessagePersonModule module;
    private final Provider<MessagePersonModel> model;

    public MessagePersonModelFactory(MessagePersonModule module, Provider<MessagePersonModel> model) {
        this.module = module;
        this.model = model;
    }

    @Override
    public PersonalMessageContract.Model get() {
        // Calls the provider every time, so whether one model is reused depends on that provider.
        // A null returned by provideModel throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(module.provideModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<PersonalMessageContract.Model> create(MessagePersonModule module, Provider<MessagePersonModel> model) {
        return new MessagePersonModelFactory(module, model);
    }

    /**
     * Proxies {@link MessagePersonModule#provideModel(MessagePersonModel)}.
     */
    public static PersonalMessageContract.Model provideMessagePersonModel(MessagePersonModule module, MessagePersonModel model) {
        // Calls provideModel directly and leaves a null result unchecked.
        return module.provideModel(model);
    }
}
