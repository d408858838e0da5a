// Stand-in for SolarEngine's partner reporting options (com.reyun.solar.engine.partner), which
// can't be had here.
package com.reyun.solar.engine.partner;

public class StrategyBuilder {
}
