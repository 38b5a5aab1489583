/*
 * Stand-in for Vault's Economy API: the economy that a plug-in pays players through.
 */
package net.milkbowl.vault.economy;

public interface Economy {

	void depositPlayer(String playerName, double amount);

	String currencyNamePlural();
}
