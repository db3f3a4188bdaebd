// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.block;

public class Block {

	private final BlockState state;

	public Block(BlockState state) {
		this.state = state;
	}

	public BlockState getState() {
		return state;
	}
}
