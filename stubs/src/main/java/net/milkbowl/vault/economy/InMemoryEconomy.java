/*
 * Stand-in for an economy plug-in behind Vault: balances kept in memory, by player name. The
 * stand-in server registers it as the Economy provider.
 */
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class InMemoryEconomy implements Economy {

	private final Map<String, Double> balances = new HashMap<>();

	@Override
	public void depositPlayer(String playerName, double amount) {
		balances.merge(playerName, amount, Double::sum);
	}

	@Override
	public String currencyNamePlural() {
		return "Coins";
	}

	public double getBalance(String playerName) {
		return balances.getOrDefault(playerName, 0.0);
	}
}
