// Stand-in for the Meiqia chat SDK (com.meiqia.core.bean.MQMessage): a chat message; the app reads none of it.
package com.meiqia.core.bean;

public class MQMessage {
}
