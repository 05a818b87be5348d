/*
 * Builds, per version, the lists of features that a FeatureSource exposes, in four groups:
 * primary, secondary, core and extended. Each builder first checks that the version is below
 * Version.upperBound(), then picks a fixed list of key-to-provider pairs for that version. Every
 * pair goes through FeatureFactory.create, and mapNotNull drops any pair for which it returns
 * null. The primary and core builders replace the caller's stability level with UNIQUE for V_1,
 * while the secondary and extended builders always pass it through unchanged.
 */
package app.registry

import app.model.AppearanceManager
import app.model.ColorPalette
import app.model.DensityUtil
import app.model.Feature
import app.model.FeatureA2
import app.model.FeatureA02
import app.model.FeatureB2
import app.model.FeatureB02
import app.model.FeatureC2
import app.model.FeatureC02
import app.model.FeatureD02
import app.model.FeatureF2
import app.model.FeatureF02
import app.model.FeatureG2
import app.model.FeatureG02
import app.model.FeatureH02
import app.model.FeatureI02
import app.model.FeatureJ02
import app.model.FeatureK2
import app.model.FeatureK02
import app.model.FeatureL2
import app.model.FeatureL02
import app.model.FeatureM02
import app.model.FeatureN2
import app.model.FeatureO2
import app.model.FeatureO02
import app.model.FeatureP02
import app.model.FeatureQ2
import app.model.FeatureQ02
import app.model.FeatureR2
import app.model.FeatureR02
import app.model.FeatureS2
import app.model.FeatureS02
import app.model.FeatureT02
import app.model.FeatureU2
import app.model.FeatureU02
import app.model.FeatureV2
import app.model.FeatureV02
import app.model.FeatureW02
import app.model.FeatureX02
import app.model.FeatureY2
import app.model.FeatureY02
import app.model.FeatureZ2
import app.model.FeatureZ02
import app.model.FeatureSource
import app.quest2.DepositViewModel
import app.quest2.ZenvoDexViewModel as GameViewModel
import app.model.HomeGameBigImgListAdapter
import app.model.OnRankingsListener
import app.model.UnpacketRepository
import app.model.ViewModelLazyDelegate
import app.stability.StabilityLevel
import app.version.VersionSpec.Version

/**
 * Creates the features available for a given version.
 */
object FeatureRegistry {
    /**
     * Returns the primary features for a version. The output keeps the order of the chosen list,
     * minus any pair that FeatureFactory.create turns into null. Each provider is a lambda rather
     * than the property value, so whether and when the property is read is left to create.
     */
    fun FeatureSource.createPrimaryFeatures(
        version: Version,
        stabilityLevel: StabilityLevel,
    ): List<Feature> {
        // A version at or above the bound fails here with IllegalArgumentException, before any
        // list is built or any provider is touched.
        require(version < Version.upperBound())
        // Version 1 always uses the unique stability level.
        val platformStability =
            when (version) {
                // For example, a call with V_1 and any stability level hands UNIQUE to every
                // create call below. Any other version hands the caller's level through unchanged.
                Version.V_1 -> StabilityLevel.UNIQUE
                else -> stabilityLevel
            }
        // Both lists have 22 pairs. V_1 has FeatureL02, FeatureS02 and FeatureR02, which the other
        // branch lacks. That branch adds FeatureJ02, FeatureU02 and FeatureQ2 at the end instead.
        return when (version) {
            // This branch matches V_1 exactly, and every other version below the bound falls to
            // else.
            Version.V_1 ->
                listOf(
                    FeatureC2.key() to { featureC2 },
                    FeatureR2.key() to { featureR2 },
                    FeatureA02.key() to { featureA02 },
                    FeatureY02.key() to { featureY02 },
                    FeatureZ02.key() to { featureZ02 },
                    FeatureN2.key() to { featureN2 },
                    FeatureB2.key() to { featureB2 },
                    DensityUtil.key() to { densityUtil },
                    FeatureL02.key() to { featureL02 },
                    FeatureX02.key() to { featureX02 },
                    OnRankingsListener.key() to { onRankingsListener },
                    FeatureO2.key() to { featureO2 },
                    DepositViewModel.key() to { financeViewModel },
                    FeatureY2.key() to { featureY2 },
                    FeatureM02.key() to { featureM02 },
                    FeatureS02.key() to { featureS02 },
                    FeatureR02.key() to { featureR02 },
                    FeatureT02.key() to { featureT02 },
                    FeatureD02.key() to { featureD02 },
                    FeatureU2.key() to { featureU2 },
                    FeatureK02.key() to { featureK02 },
                    FeatureG2.key() to { featureG2 },
                )

            else ->
                listOf(
                    FeatureC2.key() to { featureC2 },
                    FeatureR2.key() to { featureR2 },
                    FeatureA02.key() to { featureA02 },
                    FeatureY02.key() to { featureY02 },
                    FeatureZ02.key() to { featureZ02 },
                    FeatureN2.key() to { featureN2 },
                    FeatureB2.key() to { featureB2 },
                    DensityUtil.key() to { densityUtil },
                    FeatureX02.key() to { featureX02 },
                    OnRankingsListener.key() to { onRankingsListener },
                    FeatureO2.key() to { featureO2 },
                    DepositViewModel.key() to { financeViewModel },
                    FeatureY2.key() to { featureY2 },
                    FeatureM02.key() to { featureM02 },
                    FeatureT02.key() to { featureT02 },
                    FeatureD02.key() to { featureD02 },
                    FeatureU2.key() to { featureU2 },
                    FeatureK02.key() to { featureK02 },
                    FeatureG2.key() to { featureG2 },
                    FeatureJ02.key() to { featureJ02 },
                    FeatureU02.key() to { featureU02 },
                    FeatureQ2.key() to { featureQ2 },
                )
        }.mapNotNull { (key, provider) -> FeatureFactory.create(version, platformStability, key, provider) }
    }

    /**
     * Returns the secondary features for a version, built the same way as the primary ones. Unlike
     * the primary builder, this one does not force UNIQUE for V_1: the caller's stabilityLevel
     * goes to create for every version.
     */
    fun FeatureSource.createSecondaryFeatures(
        version: Version,
        stabilityLevel: StabilityLevel,
    ): List<Feature> {
        // Same bound check as the other builders, so an out-of-range version throws before
        // FeatureFactory is called.
        require(version < Version.upperBound())
        // The choice has three tiers: V_1 gets 7 pairs, V_2 through V_3 get 13, and every other
        // version below the bound gets 15.
        return when (version) {
            // The seven pairs here are the base shared by every tier: F02, G02, W02, V02, H02, P02
            // and B02.
            Version.V_1 ->
                listOf(
                    FeatureF02.key() to { featureF02 },
                    FeatureG02.key() to { featureG02 },
                    FeatureW02.key() to { featureW02 },
                    FeatureV02.key() to { featureV02 },
                    FeatureH02.key() to { featureH02 },
                    FeatureP02.key() to { featureP02 },
                    FeatureB02.key() to { featureB02 },
                )

            else ->
                if (version in Version.V_2..Version.V_3) {
                    // This tier is the V_1 base plus UnpacketRepository, ViewModelLazyDelegate,
                    // FeatureZ2, FeatureA2, ColorPalette and FeatureK2. The range check is
                    // inclusive at both ends, so V_3 lands here.
                    listOf(
                        FeatureF02.key() to { featureF02 },
                        FeatureG02.key() to { featureG02 },
                        FeatureW02.key() to { featureW02 },
                        FeatureV02.key() to { featureV02 },
                        FeatureH02.key() to { featureH02 },
                        FeatureP02.key() to { featureP02 },
                        FeatureB02.key() to { featureB02 },
                        UnpacketRepository.key() to { unpacketRepository },
                        ViewModelLazyDelegate.key() to { viewModelLazyDelegate },
                        FeatureZ2.key() to { featureZ2 },
                        FeatureA2.key() to { featureA2 },
                        ColorPalette.key() to { colorPalette },
                        FeatureK2.key() to { featureK2 },
                    )
                } else {
                    // This tier is reached by any version outside V_1 and V_2..V_3 that still
                    // passed the bound check. It adds FeatureI02 and FeatureC02 to the middle
                    // tier's pairs and orders them differently; since the output keeps list order,
                    // the order of features differs too.
                    listOf(
                        FeatureF02.key() to { featureF02 },
                        FeatureG02.key() to { featureG02 },
                        FeatureW02.key() to { featureW02 },
                        FeatureV02.key() to { featureV02 },
                        FeatureH02.key() to { featureH02 },
                        FeatureI02.key() to { featureI02 },
                        FeatureP02.key() to { featureP02 },
                        FeatureB02.key() to { featureB02 },
                        FeatureC02.key() to { featureC02 },
                        ViewModelLazyDelegate.key() to { viewModelLazyDelegate },
                        UnpacketRepository.key() to { unpacketRepository },
                        FeatureK2.key() to { featureK2 },
                        FeatureZ2.key() to { featureZ2 },
                        FeatureA2.key() to { featureA2 },
                        ColorPalette.key() to { colorPalette },
                    )
                }
        }.mapNotNull { (key, provider) -> FeatureFactory.create(version, stabilityLevel, key, provider) }
    }

    /**
     * Returns the core features, a short list that, like the primary builder, runs under UNIQUE
     * stability for V_1.
     */
    fun FeatureSource.createCoreFeatures(
        version: Version,
        stabilityLevel: StabilityLevel,
    ): List<Feature> {
        // An out-of-range version throws here, before the stability level is chosen.
        require(version < Version.upperBound())
        // Version 1 always uses the unique stability level.
        val platformStability =
            when (version) {
                // Same override as the primary builder: V_1 ignores the stabilityLevel argument.
                Version.V_1 -> StabilityLevel.UNIQUE
                else -> stabilityLevel
            }
        // FeatureF2 is present for every version, and only versions other than V_1 add FeatureQ02
        // after it.
        return when (version) {
            // This one-entry list yields one feature, or none if create returns null for it.
            Version.V_1 ->
                listOf(
                    FeatureF2.key() to { featureF2 },
                )

            else ->
                listOf(
                    FeatureF2.key() to { featureF2 },
                    FeatureQ02.key() to { featureQ02 },
                )
        }.mapNotNull { (key, provider) -> FeatureFactory.create(version, platformStability, key, provider) }
    }

    /**
     * Returns the extended features, with the caller's stabilityLevel passed to create for every
     * version, including V_1.
     */
    fun FeatureSource.createExtendedFeatures(
        version: Version,
        stabilityLevel: StabilityLevel,
    ): List<Feature> {
        // The bound check comes first, as in the other three builders.
        require(version < Version.upperBound())
        // The two branches share no key: V_1 gets only FeatureV2, while any other version gets six
        // different features and no FeatureV2.
        return when (version) {
            // This branch matches only V_1; every later version below the bound takes the
            // six-entry list.
            Version.V_1 ->
                listOf(
                    FeatureV2.key() to { featureV2 },
                )

            else ->
                listOf(
                    AppearanceManager.key() to { appearanceManager },
                    HomeGameBigImgListAdapter.key() to { homeGameBigImgListAdapter },
                    GameViewModel.key() to { gameViewModel },
                    FeatureS2.key() to { featureS2 },
                    FeatureO02.key() to { featureO02 },
                    FeatureL2.key() to { featureL2 },
                )
        }.mapNotNull { (key, provider) -> FeatureFactory.create(version, stabilityLevel, key, provider) }
    }
}
