/*
 * Model for EmptyContract4 that only passes its repository manager to the superclass and adds no
 * requests of its own.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.EmptyContract4;

import javax.inject.Inject;

@a_2
public class DiscountCouponModel extends com.jess.arms.f.a_2 implements EmptyContract4.Model {

    @Inject
    public DiscountCouponModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

}
