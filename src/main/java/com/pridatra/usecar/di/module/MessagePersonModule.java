/*
 * Dagger module that stores the view passed to its constructor and offers it as
 * PersonalMessageContract.View2, and offers MessagePersonModel unchanged as
 * PersonalMessageContract.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.PersonalMessageContract;
import com.pridatra.usecar.mvp.model.MessagePersonModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessagePersonModule {
    /**
     * Set only by the constructor; getView returns it as is, including null.
     */
    private PersonalMessageContract.View2 view;

    public MessagePersonModule(PersonalMessageContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    PersonalMessageContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    PersonalMessageContract.Model provideModel(MessagePersonModel model) {
        return model;
    }
}
