/*
 * Pulls each form field's error list out of the nested server error tree into one flat holder; any
 * null along a path, including a null input, leaves that field null.
 */
package com.brilaria.feature.profile.verification.address.mapper

import com.brilaria.core.domain.verification.model.address.errors.ActiveAddressVerificationErrors
import com.brilaria.core.domain.verification.model.address.errors.AddressVerificationErrors

class ErrorDisplayMapper {
  fun displayError(
    error: AddressVerificationErrors?
  ): ActiveAddressVerificationErrors {
    // Fatca reads from the citizenship child, one level deeper than the other fields.
    return ActiveAddressVerificationErrors(
      address = error?.errors?.children?.address?.errors,
      city = error?.errors?.children?.city?.errors,
      zipcode = error?.errors?.children?.zipcode?.errors,
      country = error?.errors?.children?.country?.errors,
      fatca = error?.errors?.children?.fatca?.children?.citizenship?.errors,
      birthdayErrors = error?.errors?.children?.birthday?.errors,
    )
  }
}
