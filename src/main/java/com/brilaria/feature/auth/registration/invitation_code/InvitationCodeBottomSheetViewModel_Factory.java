/*
 * Builds InvitationCodeBottomSheetViewModel instances for Dagger from a single
 * ValidateInvitationCodeUseCase provider. Each get() fetches the use case again and passes it to
 * newInstance, which calls the constructor. Nothing is cached, so every call returns a new view
 * model.
 */
package com.brilaria.feature.auth.registration.invitation_code;

import com.brilaria.core.domain.authorization.usecase.ValidateInvitationCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InvitationCodeBottomSheetViewModel_Factory implements Factory<InvitationCodeBottomSheetViewModel> {
  private final Provider<ValidateInvitationCodeUseCase> validateInvitationCodeUseCaseProvider;

  public InvitationCodeBottomSheetViewModel_Factory(
      Provider<ValidateInvitationCodeUseCase> validateInvitationCodeUseCaseProvider) {
    this.validateInvitationCodeUseCaseProvider = validateInvitationCodeUseCaseProvider;
  }

  @Override
  public InvitationCodeBottomSheetViewModel get() {
    return newInstance(validateInvitationCodeUseCaseProvider.get());
  }

  /**
   * A javax.inject.Provider is wrapped with Providers.asDaggerProvider to fit the field type. The
   * overload below stores a dagger.internal.Provider as it is.
   */
  public static InvitationCodeBottomSheetViewModel_Factory create(
      javax.inject.Provider<ValidateInvitationCodeUseCase> validateInvitationCodeUseCaseProvider) {
    return new InvitationCodeBottomSheetViewModel_Factory(Providers.asDaggerProvider(validateInvitationCodeUseCaseProvider));
  }

  public static InvitationCodeBottomSheetViewModel_Factory create(
      Provider<ValidateInvitationCodeUseCase> validateInvitationCodeUseCaseProvider) {
    return new InvitationCodeBottomSheetViewModel_Factory(validateInvitationCodeUseCaseProvider);
  }

  /**
   * Can also be called directly when the use case is already at hand.
   */
  public static InvitationCodeBottomSheetViewModel newInstance(
      ValidateInvitationCodeUseCase validateInvitationCodeUseCase) {
    return new InvitationCodeBottomSheetViewModel(validateInvitationCodeUseCase);
  }
}
