/*
 * Dagger factory that supplies TripListContract.View2 by calling provideTravelTicketView on a
 * TravelTicketModule2. get() null-checks the result; the static provideView returns it without
 * that check.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.TripListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<TripListContract.View2> {
  private final TravelTicketModule2 module;

  public ProvideViewFactory(TravelTicketModule2 module) {
    this.module = module;
  }

  public static Factory<TripListContract.View2> create(TravelTicketModule2 module) {
      return new ProvideViewFactory(module);
  }

  public static TripListContract.View2 provideView(TravelTicketModule2 module) {
    return module.provideTravelTicketView();
  }

  @Override
  public TripListContract.View2 get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideTravelTicketView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
