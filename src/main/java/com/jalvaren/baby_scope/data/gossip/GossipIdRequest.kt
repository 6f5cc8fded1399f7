/*
 * Body of getGossipById. It carries an Int id, while GossipDto ids are Long.
 */
package com.jalvaren.baby_scope.data.gossip

data class GossipIdRequest(
    val id: Int
)
