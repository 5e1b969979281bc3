/*
 * Leader display values with non-null ids and name, plus the account number held as text.
 */
package com.brilaria.core.domain.copy_rules.model

data class DetailedCopyRuleLeaderDisplay(
    val id:Int,
    val leaderTrId:Int,
    val avatar:String?,
    val name:String,
    val accountNumber:String
) {
    companion object {
        fun empty(): DetailedCopyRuleLeaderDisplay {
            return DetailedCopyRuleLeaderDisplay(0,0,null,"","")
        }
    }
}
