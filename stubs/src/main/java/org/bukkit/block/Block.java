/*
 * Stand-in for Bukkit's Block: a block in the world, here only as the holder of its state.
 */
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
