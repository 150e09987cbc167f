/*
 * Shared map from Class keys to instances; register must run before get for a key, and destroy
 * clears it for every caller.
 */
package com.renrotix.v4.mcore.core.plugin

class MPluginManager {
    companion object{
        private val hashMap:MutableMap<Class<*>,Any> = mutableMapOf()

        fun<T> register(key:Class<T>, value:T){
            // Null values throw here instead of being stored.
            hashMap[key] = value!!
        }
        fun <T:Any>get(key:Class<T>): T {
            if (!hashMap.containsKey(key)) throw Exception("Unregistered  class !")
            return (hashMap[key] ?: throw Exception("class doesn't implement ${key.name}")) as T
        }
        fun destroy(){ hashMap.clear() }
    }


}
