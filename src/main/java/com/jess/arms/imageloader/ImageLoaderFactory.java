/*
 * Dagger Factory that builds an ImageLoader2 from a provided ImageLoaderStrategy.
 */
package com.jess.arms.imageloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<ImageLoader2>{

    private final Provider<ImageLoaderStrategy> provider;

    public ImageLoaderFactory(Provider<ImageLoaderStrategy> provider) {
        this.provider = provider;
    }

    @Override
    public ImageLoader2 get() {
        // Each get() asks the provider for a strategy and makes a new ImageLoader2; this factory
        // keeps no instance.
        return new ImageLoader2(provider.get());
    }

    public static Factory<ImageLoader2> create(Provider<ImageLoaderStrategy> delegateFactoryProvider) {
        return new ImageLoaderFactory(delegateFactoryProvider);
    }
}
