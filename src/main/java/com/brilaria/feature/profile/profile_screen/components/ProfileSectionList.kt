/*
 * Renders the profile screen as one lazy scrolling list: a header with the main account card, one
 * row per profileSections entry, then a footer. Every tap is passed up through onItemClick as a
 * ProfileOptionId, so the caller handles navigation. The caller owns listState and so the scroll
 * position.
 */
package com.brilaria.feature.profile.profile_screen.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.common.model.profile.ProfileOptionId
import com.brilaria.feature.profile.profile_screen.model.ProfileCardItem
import com.brilaria.feature.profile.profile_screen.model.ProfileItem

@Composable
fun ProfileSectionList(
    modifier: Modifier = Modifier,
    profileSections: List<ProfileItem>,
    profileMainCard: ProfileCardItem,
    listState: LazyListState,
    isKycVisible: Boolean = false,
    footerText: String?,
    onItemClick: (ProfileOptionId) -> Unit = {},
) {
    // The verify action opens the SumSub flow when it is enabled for this account
    val accountVerificationId = if (profileMainCard.isSumSubEnabled) {
        ProfileOptionId.SUMSUB_ACCOUNT_VERIFICATION
    } else {
        ProfileOptionId.DEFAULT_ACCOUNT_VERIFICATION
    }
    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        // The header spacers and card sit in one item, so they scroll as a single unit.
        item {
            Spacer(modifier = Modifier.height(25.dp))
            // The banner tap sends the id chosen above, the status tap always sends KYC and the
            // card tap sends PERSONAL_DETAILS.
            ProfileMainCard(
                username = profileMainCard.username,
                userInitials = profileMainCard.userInitials,
                contactInformation = profileMainCard.contactInformation,
                isVerified = profileMainCard.verificationState.isVerified(),
                isKycVisible = isKycVisible,
                accountBannerVerificationState = profileMainCard.verificationState,
                onAccountBannerClick = { onItemClick(accountVerificationId) },
                onVerificationStatusClick = { onItemClick(ProfileOptionId.KYC) },
                onProfileClick = { onItemClick(ProfileOptionId.PERSONAL_DETAILS) }
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
        // Rows are looked up by index with no key; a SectionTitle renders only 20.dp of space and
        // no text, and an empty list leaves just the header and footer.
        items(profileSections.size) { index ->
            when (val item = profileSections[index]) {
                is ProfileItem.SectionTitle -> {
                    Spacer(modifier = Modifier.height(20.dp))
                }

                is ProfileItem.OptionItem -> ProfileOptionCard(
                    optionName = item.name,
                    iconRes = item.icon,
                    position = item.position,
                    onClick = { onItemClick(item.id) },
                    showDot = item.isActionRequired,
                    messageCount = item.messageCount,
                    messageDisplayCount = item.messageDisplayCount
                )
            }
        }
        // The footer is always last; footerText may be null and is passed through unchanged.
        item {
            ProfileSectionFooter(footerText)
        }
    }
}
