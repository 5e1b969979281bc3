/*
 * Checks the copy-rule mapping extensions. A server entity maps to a CopyRule with its leader
 * details taken from LeaderV1. A rule maps to the update and create request bodies. Localised
 * descriptions map to text for a language, falling back to English. The file-level suppression
 * lets the test call mapping functions not otherwise visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brilaria.data.copy_rules

import com.brilaria.core.domain.copy_rules.model.CopyRule
import com.brilaria.core.domain.copy_rules.model.CopyRuleLeader
import com.brilaria.core.network.model.Descriptions
import com.brilaria.core.network.model.copyrules.CopyRuleLeaderEntity
import com.brilaria.core.network.model.copyrules.LeaderV1
import com.brilaria.data.utils.extension.toCreateBodyEntity
import com.brilaria.data.utils.extension.toModel
import com.brilaria.data.utils.extension.toUpdateBodyEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CopyRuleMappingTest {

    @Test
    fun copyRuleFromServerKeepsLeaderIdAndLeaderDetails() {
        val entity = CopyRuleLeaderEntity(
            id = 7,
            leader = 42,
            isPaused = true,
            leaderV1 = LeaderV1(displayName = "Alpha", avatarUrl = "a.png", isArchived = false, mul = 1.5, name = "alpha", accountId = 1001, userAccountId = 9),
            investment = 500.0,
        )

        val rule = entity.toModel()

        assertEquals(7, rule.id)
        assertEquals(42, rule.leaderId)
        assertEquals(true, rule.isPaused)
        // accountId 1001 becomes the string "1001", and mul 1.5 lands in the leader's fifth
        // position.
        assertEquals(CopyRuleLeader("Alpha", "a.png", false, "alpha", 1.5, "1001", 9), rule.leader)
        // An entity without leaderV1 maps to a rule with no leader.
        assertNull(CopyRuleLeaderEntity(id = 8).toModel().leader)
    }

    @Test
    fun requestBodiesCarryTheLeaderAndAskForAnAccount() {
        // allowedSymbols holds a null to show how the mapping treats it.
        val rule = CopyRule(leaderId = 42, auto = true, autoRescale = false, allowedSymbols = listOf("EURUSD", null), copyOpenTrades = true, investment = 100.0)

        val update = rule.toUpdateBodyEntity()
        val create = rule.toCreateBodyEntity()

        assertEquals(42, update.leader)
        assertEquals(42, create.leader)
        // Both bodies ask for an account to be created automatically, although the rule has no
        // such field.
        assertTrue(update.createAccountAuto && create.createAccountAuto)
        assertEquals(true, create.auto)
        assertEquals(false, create.autoRescale)
        // The null symbol is dropped from the create body's list.
        assertEquals(listOf("EURUSD"), create.allowedSymbols)
        assertEquals(true, create.copyOpenTrades)
    }

    @Test
    fun leaderDescriptionFallsBackToEnglish() {
        // French is blank, German is filled and Japanese has no field at all.
        val descriptions = Descriptions(en = "English", fr = " ", de = "Deutsch")

        assertEquals("Deutsch", descriptions.toModel("de"))
        // A blank translation counts as missing, so French falls back to English.
        assertEquals("English", descriptions.toModel("fr"))
        // A language with no field also falls back to English.
        assertEquals("English", descriptions.toModel("ja"))
    }
}
