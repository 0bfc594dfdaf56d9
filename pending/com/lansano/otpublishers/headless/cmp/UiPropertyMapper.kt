/*
 * Turns JSON style blocks from the consent UI configuration into property objects for texts,
 * buttons, a back button and a policy link. Each method reads one block and hands the light and
 * dark colour values, together with themeMode, to the shared UiHelper; alignment strings go
 * through the same helper. Most keys are read with getString or getInt, so a missing one throws
 * JSONException to the caller, while the policy link block uses optString and falls back to empty
 * strings.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.view.View
import com.lansano.otpublishers.headless.Internal.Helper.PolicyLinkProperty
import com.lansano.otpublishers.headless.Internal.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.UIProperty.BannerButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import org.json.JSONException
import org.json.JSONObject
import unnamed.BackButtonProperty
import unnamed.ResourceResolver

/**
 * themeMode is fixed at construction and applies to every colour choice this mapper makes.
 */
class UiPropertyMapper(
    val themeMode: Int,
    context: Context
) {
    val helper = UiHelper()

    /**
     * Needs an alwaysActiveLabel object; displayText is always the string "true", and a missing
     * text, color, colorDark or fontSize key throws.
     */
    @Throws(JSONException::class)
    fun parseAlwaysActiveLabel(json: JSONObject): ResourceResolver {
        val obj = json.getJSONObject("alwaysActiveLabel")

        return ResourceResolver(5).apply {
            displayText = "true"
            resText = obj.getString("text")

            textColor = helper.decideColor(
                themeMode,
                obj.getString("color"),
                obj.getString("colorDark")
            )

            (textProperty as TextProperty).fontSize = obj.getString("fontSize")
        }
    }

    @Throws(JSONException::class)
    fun parseButtonProperty(key: String, json: JSONObject): BannerButtonProperty {
        val buttonProperty = BannerButtonProperty()

        // When the key is absent no field is written and a default BannerButtonProperty is
        // returned instead of an exception.
        if (json.has(key)) {
            // Inside this apply the receiver is the button's JSON object, so has, getInt and
            // getString read from it while writes go through buttonProperty explicitly.
            json.getJSONObject(key).apply {
                buttonProperty.mButtonType = 0

                buttonProperty.displayText = "true"

                if (has("positionBeforePurpose")) {
                    buttonProperty.position = getInt("positionBeforePurpose")
                }

                // Runs after positionBeforePurpose, so a non-zero value here overrides it: before
                // 2 and after 3 ends at 13, while after 0 leaves 2.
                if (has("positionAfterPurpose")) {
                    val rawPosition = getInt("positionAfterPurpose")

                    // A non-zero position after the purposes is shifted past the purpose positions
                    if (rawPosition != 0) {
                        buttonProperty.position = rawPosition + 10
                    }
                }

                buttonProperty.resText = getString("text")

                buttonProperty.buttonFillColor = helper.decideColor(
                    themeMode,
                    getString("color"),
                    getString("colorDark")
                )

                buttonProperty.buttonTextColor = helper.decideColor(
                    themeMode,
                    getString("textColor"),
                    getString("textColorDark")
                )

                buttonProperty.resBorderRadius = getString("borderRadius")

                buttonProperty.buttonTextResolver.fontSize = getString("fontSize")
            }
        }

        return buttonProperty
    }

    /**
     * Mutates the given resolver in place; a missing show becomes displayText "false", but the
     * other keys are required.
     */
    @Throws(JSONException::class)
    fun applyTextStyle(resolver: ResourceResolver, json: JSONObject) {
        resolver.apply {
            textColor = helper.decideColor(
                themeMode,
                json.getString("textColor"),
                json.getString("textColorDark")
            )

            displayText = json.optBoolean("show").toString()
            textAlignment = helper.getTextAlignment(json.getString("textAlign"))

            (textProperty as TextProperty).fontSize = json.getString("fontSize")
        }
    }

    /**
     * displayText records whether the key exists; only then is the resolver made VISIBLE and
     * styled, otherwise it keeps its defaults.
     */
    @Throws(JSONException::class)
    fun parseOptionalText(key: String, json: JSONObject): ResourceResolver {
        val hasElement = json.has(key)

        return ResourceResolver(5).apply {
            displayText = hasElement.toString()

            if (hasElement) {
                val obj = json.getJSONObject(key)

                isVisible = View.VISIBLE
                resText = obj.getString("text")
                (textProperty as TextProperty).fontSize = obj.getString("fontSize")
                textColor = helper.decideColor(
                    themeMode,
                    obj.getString("textColor"),
                    obj.getString("textColorDark")
                )
                textAlignment = helper.getTextAlignment(obj.getString("textAlign"))
            }
        }
    }

    @Throws(JSONException::class)
    fun parseBackButton(json: JSONObject): BackButtonProperty {
        // A missing backBtnVoiceOverText yields an empty string, but a missing color or colorDark
        // throws.
        return BackButtonProperty(10, false).apply {
            mBackButtonTint = helper.decideColor(
                themeMode,
                json.getString("color"),
                json.getString("colorDark")
            )

            mTvBackBtnVoiceOverText = json.optString("backBtnVoiceOverText")
        }
    }

    @Throws(JSONException::class)
    fun parsePolicyLink(json: JSONObject): PolicyLinkProperty {
        return PolicyLinkProperty().apply {
            // Without a policyLink key, only the existing link resolver is hidden with View.GONE
            // and the other fields keep their defaults.
            if (json.has("policyLink")) {
                // JSONObject has no displayText or linkResolver, so these unqualified writes land
                // on the PolicyLinkProperty while optString reads the policyLink object.
                json.getJSONObject("policyLink").apply {
                    displayText = "true"
                    policyLinkText = optString("url")
                    policyVoiceOverText = optString("linkVoiceOverText")
                    linkResolver = ResourceResolver(5).apply {
                        resText = optString("text")
                        textColor = helper.decideColor(
                            themeMode,
                            optString("textColor"),
                            optString("textColorDark")
                        )
                        textAlignment = helper.getTextAlignment(optString("textAlign"))
                        (textProperty as TextProperty).fontSize = optString("fontSize")
                    }
                }
            } else {
                (linkResolver as ResourceResolver).isVisible = View.GONE
            }
        }
    }

    /**
     * Same style fields as applyTextStyle, but on a fresh resolver and without reading show, so
     * displayText keeps its default.
     */
    @Throws(JSONException::class)
    fun parseTextStyle(json: JSONObject): ResourceResolver = ResourceResolver(5).apply {
        textColor = helper.decideColor(
            themeMode,
            json.getString("textColor"),
            json.getString("textColorDark")
        )
        textAlignment = helper.getTextAlignment(json.getString("textAlign"))
        (textProperty as TextProperty).fontSize = json.getString("fontSize")
    }
}
