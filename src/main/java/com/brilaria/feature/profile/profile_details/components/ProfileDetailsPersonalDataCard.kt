/*
 * Shows the user's email, phone and address as three rows inside one rounded card, each with its
 * own icon. Each row gets an action button only while its item's verification status reports
 * unverified, and that button calls the matching callback. The callbacks default to no-ops, so a
 * caller can pass only the ones it handles. Two previews render the card with mixed statuses, once
 * with the region flag off and once with it on.
 */
package com.brilaria.feature.profile.profile_details.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.profile.profile_details.model.Address
import com.brilaria.core.domain.profile.profile_details.model.Email
import com.brilaria.core.domain.profile.profile_details.model.Phone
import com.brilaria.core.domain.verification.model.VerificationStatus
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The card keeps no state of its own, so it recomposes from whatever email, phone, address and
 * region flag the caller passes in.
 */
@Composable
internal fun ProfileDetailsPersonalDataCard(
    modifier: Modifier = Modifier,
    email: Email,
    phone: Phone,
    address: Address,
    isUserInChina: Boolean,
    onEmailClicked: () -> Unit = {},
    onPhoneClicked: () -> Unit = {},
    onAddressClicked: () -> Unit = {},
) {
    // The caller's modifier is applied to the Card only, so outside size or padding wraps all
    // three rows together, while the 20.dp corners and the primary surface color stay fixed.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.primarySurface,
        ),
    ) {
        Column {
            // The button shows whenever verified() returns false, so onEmailClicked can only fire
            // while the email is unverified.
            ProfileDetailsDataItem(
                value = email.email,
                iconRes = R.drawable.v2_ic_email_method,
                showButton = !email.verificationStatus.verified(),
                onButtonClick = onEmailClicked,
            )

            // Both spacers use the same 2.dp gap, so change them together to keep the rows evenly
            // spaced.
            Spacer(modifier = Modifier.height(2.dp))

            // The phone verification reminder is not shown to users in China
            ProfileDetailsDataItem(
                value = phone.phone,
                iconRes = R.drawable.ic_phone,
                showButton = !isUserInChina && !phone.verificationStatus.verified(),
                onButtonClick = onPhoneClicked,
            )

            Spacer(modifier = Modifier.height(2.dp))

            // Unlike the phone row, the address row has no region check, so only its own
            // verification status decides the button.
            ProfileDetailsDataItem(
                value = address.address,
                iconRes = R.drawable.ic_address,
                showButton = !address.verificationStatus.verified(),
                onButtonClick = onAddressClicked,
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    // Runs with the region flag off, so the phone row's button here depends only on its status.
    ProfileDetailsPersonalDataCard(
        email = Email(
            email = "email@gmail.com",
            verificationStatus = VerificationStatusWrapper(VerificationStatus.VERIFIED),
        ),
        phone = Phone(
            phone = "200000000",
            verificationStatus = VerificationStatusWrapper(VerificationStatus.REVERIFICATION),
        ),
        address = Address(
            address = "1 Sample Street, Example Town",
            verificationStatus = VerificationStatusWrapper(VerificationStatus.ERROR),
        ),
        isUserInChina = false,
    )
}

@Composable
@Preview
private fun PreviewChina() {
    // Runs with the region flag on, so showButton for the phone row is false whatever its status.
    ProfileDetailsPersonalDataCard(
        email = Email(
            email = "email@gmail.com",
            verificationStatus = VerificationStatusWrapper(VerificationStatus.REVERIFICATION),
        ),
        phone = Phone(
            phone = "200000000",
            verificationStatus = VerificationStatusWrapper(VerificationStatus.REVERIFICATION),
        ),
        address = Address(
            address = "1 Sample Street, Example Town",
            verificationStatus = VerificationStatusWrapper(VerificationStatus.ERROR),
        ),
        isUserInChina = true,
    )
}
