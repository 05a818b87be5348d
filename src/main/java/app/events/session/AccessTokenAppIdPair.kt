/*
 * Keys app events by an access token string and an application id. An empty token is stored as
 * null, so equals and hashCode compare both fields consistently and the pair works as a HashMap
 * key. Java serialization writes a SerializedPair in its place, and reading that pair back builds
 * a new instance through the constructor.
 */
package app.events.session

import com.facebook.AccessToken
import com.facebook.FacebookSdk
import java.io.Serializable
import com.facebook.internal.Utility

class AccessTokenAppIdPair : Serializable {
    val token: String?
    val applicationId: String

    constructor(token: String?, applicationId: String) {
        this.applicationId = applicationId
        // Turns an empty token into null, so pairs built from "" and from null compare equal.
        this.token = if (Utility.isNullOrEmpty(token)) null else token
    }

    constructor(accessToken: AccessToken) : this(accessToken.token, FacebookSdk.getApplicationId())

    /**
     * Java serialization hook: the SerializedPair is written in place of this object.
     */
    private fun writeReplace(): Any {
        return SerializedPair(token, applicationId)
    }

    override fun equals(other: Any?): Boolean {
        if (other is AccessTokenAppIdPair) {
            return Utility.areObjectsEqual(other.token, this.token) &&
                Utility.areObjectsEqual(other.applicationId, this.applicationId)
        }
        return false
    }

    override fun hashCode(): Int {
        // A null token adds 0, so the hash then depends only on the application id.
        return (token?.hashCode() ?: 0) xor applicationId.hashCode()
    }

    class SerializedPair(val token: String?, val applicationId: String) : Serializable {

        companion object {
            private const val serialVersionUID = -2488473066578201069L
        }

        private fun readResolve(): Any {
            // Going through the constructor applies the empty-token normalisation again on
            // deserialisation.
            return AccessTokenAppIdPair(token, applicationId)
        }
    }


    companion object {
        private const val serialVersionUID = 1L
    }
}
