/*
 * Subclass of SupportCallBase holding one URL string and adding no behaviour.
 */
package unnamed

class HelpCentre(val helpCentreUrl: String): SupportCallBase()
