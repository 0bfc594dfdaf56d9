package unnamed

/**
 * The JavaScript bridges the app exposes to its web pages, each under its namespace (the name
 * WebBridge and the bridge holders register with addJavascriptInterface). ServiceModule.bridgeConfig
 * joins the namespaces in declaration order into the user agent's js_bridge field. No namespace
 * name is shown in the code (the bridges' callers, which pass it, are not in the tree), so no
 * entry is written and the field stays empty.
 */
enum class BridgeNamespace(val namespace: String) {
    ;
}
