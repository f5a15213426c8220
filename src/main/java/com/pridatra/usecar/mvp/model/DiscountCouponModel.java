package com.pridatra.usecar.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.usecar.contract.EmptyContract4;

import javax.inject.Inject;

@ActivityScope
public class DiscountCouponModel extends BaseModel implements EmptyContract4.Model {

    @Inject
    public DiscountCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
