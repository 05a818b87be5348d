package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

/** A row of the agent's monthly report (MemberAgentQueryLowerByMonthOutput.rows); nothing reads its fields yet. */
class NewAgentLowerEntity
