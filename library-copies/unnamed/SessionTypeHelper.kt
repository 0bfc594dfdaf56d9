// Library copy of Facebook SDK Utility.handlePermissionResponse (SessionTypeHelper companion parsePermissions; its PermissionsLists is AppServiceHolder(20)), out of the build: the build uses the library itself.
        @Throws(JSONException::class)
        fun parsePermissions(json: JSONObject): AppServiceHolder {
            // Throws JSONException when "permissions" or its "data" array is missing.
            val permissionsData = json.getJSONObject("permissions").getJSONArray("data")
            val granted = mutableListOf<String>()
            val declined = mutableListOf<String>()
            val expired = mutableListOf<String>()

            val count = permissionsData.length()
            for (i in 0 until count) {
                val entry = permissionsData.optJSONObject(i)
                val permName = entry.optString("permission")
                // Empty names and the "installed" pseudo-permission are dropped. A status other
                // than the three below is ignored, and a repeated name is added once per
                // occurrence.
                if (permName.isEmpty() || permName == "installed")
                    continue
                val status = entry.optString("status")
                when (status) {
                    "declined" -> declined.add(permName)
                    "granted" -> granted.add(permName)
                    "expired" -> expired.add(permName)
                }
            }
            return AppServiceHolder(20).apply {
                // The three lists map in order: granted to primary, declined to secondary, expired
                // to tertiary.
                primary = granted
                secondary = declined
                tertiary = expired
            }
        }
