package com.norneren.chat.data

import org.json.JSONObject

/** A signed-in user as the server describes it. */
data class User(val id: String, val name: String) {
    fun toJson(): JSONObject = JSONObject().put("id", id).put("name", name)

    companion object {
        /** The id may come as a number; a missing name falls back to the id. */
        fun fromJson(o: JSONObject): User {
            val id = o.get("id").toString()
            return User(id, o.optString("name").ifBlank { id })
        }
    }
}
