package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent

import androidx.fragment.app.Fragment

/**
 * The agent page's tab for a title that matches none of the known tabs: an empty page.
 */
class AgentFallbackFragment : Fragment()
