/*
 * Model for EmptyContract22 with no methods of its own; it only passes the repository manager to
 * its parent constructor.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.EmptyContract22;

import javax.inject.Inject;

@a_2
public class ThirdPartyAccountModel extends com.jess.arms.f.a_2 implements EmptyContract22.Model {

    @Inject
    public ThirdPartyAccountModel(f_2 repositoryManager) {
        super(repositoryManager);
    }
}
