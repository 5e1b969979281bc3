/*
 * Declares suspending operations that create, update, delete, pause and read copy rules by integer
 * id, with reads returning list items, a detailed rule, or general info.
 */
package com.brilaria.core.domain.copy_rules.repository

import com.brilaria.core.domain.copy_rules.model.CopyRule
import com.brilaria.core.domain.copy_rules.model.CopyRuleListItem
import com.brilaria.core.domain.copy_rules.model.CopyRulesGeneralInfo
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRule

interface CopyRulesRepository {

    suspend fun createCopyRule(rule: CopyRule)

    suspend fun updateCopyRule(copyRuleId: Int, copyRule: CopyRule)

    suspend fun deleteCopyRule(copyRuleId: Int)

    suspend fun pauseCopyRule(copyRuleId: Int)

    /**
     * The search text is nullable, and the list comes back as lightweight items rather than full
     * rules.
     */
    suspend fun getCopyRulesList(search: String?): List<CopyRuleListItem>

    suspend fun getDetailedCopyRule(copyRuleId: Int): DetailedCopyRule

    suspend fun getCopyRulesGeneralInfo(): CopyRulesGeneralInfo
}
