package com.jess.arms.f;

import com.jess.arms.e.f_2;

/**
 * BaseModel: gives models the repository manager, through which they reach the Retrofit services.
 */
public class a_2 implements b_2 {
    protected f_2 mRepositoryManager;

    public a_2(f_2 repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
