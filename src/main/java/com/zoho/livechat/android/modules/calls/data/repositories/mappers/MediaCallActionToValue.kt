/*
 * Turns each MediaAction into a fixed integer code through one exhaustive when expression, with
 * the codes laid out in numbered blocks that follow the blank-line groups below.
 */
package com.zoho.livechat.android.modules.calls.data.repositories.mappers

import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction

@Suppress("SpellCheckingInspection")
internal fun MediaAction.toIntegerData(): Int = when (this) {

    // Because the when has no else branch, adding a MediaAction without a branch here stops
    // compilation; codes in this block run 101 to 109 in steps of one.
    MediaAction.AudioInitiate  -> 101
    MediaAction.AudioAccept    -> 102
    MediaAction.AudioOffer     -> 103
    MediaAction.AudioAnswer    -> 104
    MediaAction.AudioConnect   -> 105
    MediaAction.AudioReject    -> 106
    MediaAction.AudioCancel    -> 107
    MediaAction.AudioEnd       -> 108
    MediaAction.AudioMiss      -> 109

    MediaAction.AudioUIShown               -> 131
    MediaAction.AudioUICleared             -> 132
    MediaAction.AudioInvitationShown       -> 133
    MediaAction.AudioInvitationCleared     -> 134
    MediaAction.AudioOutgoingUIShown       -> 135
    MediaAction.AudioOutgoingUICleared     -> 136
    // This block jumps from 136 straight to 146, so 137 to 145 map to no action.
    MediaAction.AudioIncomingSoundStart    -> 146
    MediaAction.AudioOutgoingSoundStart    -> 147
    MediaAction.AudioSoundStop             -> 148
    MediaAction.AudioMicPermissionAllowed  -> 149
    MediaAction.AudioMicPermissionBlocked  -> 150
    MediaAction.AudioInputDeviceChanged    -> 151
    MediaAction.AudioOutputDeviceChanged   -> 152

    // Nothing here checks codes for uniqueness, so a repeated number would still compile.
    MediaAction.AudioMute            -> 161
    MediaAction.AudioUnMute          -> 162
    MediaAction.AudioVoice           -> 163
    MediaAction.AudioStart           -> 164
    MediaAction.AudioReconnectState  -> 165

    MediaAction.AudioRenegotiationInitiate     -> 171
    MediaAction.AudioRenegotiationAccept       -> 172
    MediaAction.AudioRenegotiationCancel       -> 173
    MediaAction.AudioRenegotiationReject       -> 174
    MediaAction.AudioRenegotiationMiss         -> 175
    MediaAction.AudioRenegotiationTrackAdded   -> 176
    MediaAction.AudioRenegotiationTrackRemoved -> 177
}
