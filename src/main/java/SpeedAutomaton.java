/*
 * Implements one reaction as a two-state machine over the field state. In state 0, each call to
 * rewrite prints the tags s0 through s199 in ascending order and ends with STOP. Any other state
 * ends with TERM at once. The field instant counts rewrite calls, and reset puts both fields back
 * to 0. State 0 stores 0 again before returning, so repeated calls keep printing the same 200
 * tags. Only other code writing the protected state field can lead to the TERM branch.
 */
import junior.core.Instruction;

class SpeedAutomaton extends Instruction {
  /**
   * Only state 0 has work. Any other value makes rewrite return TERM without printing.
   */
  protected int state = 0;
  /**
   * Number of rewrite calls since construction or the last reset. It is read nowhere in this
   * class, and only reset sets it back to 0.
   */
  protected int instant = 0;
  
  /**
   * Returns the machine to its starting point: the next rewrite counts as instant 1 and takes the
   * printing branch.
   */
  public void reset() {
    instant = 0;
    state = 0;
  }

  /**
   * Runs one step and returns a status byte from Instruction. The label and while(true) wrap the
   * switch, but every case returns, so the body runs once per call and never loops back.
   */
  public byte rewrite() {
    // Counted before the state is examined, so a call that ends in TERM still advances instant.
    instant++;
 loop:
    while(true) {
      switch (state) {
      case 0 : {
		// The 200 print calls write the tags with no separator or newline, so one call puts
		// s0s1s2...s199 on standard output as a single run. Adding, removing or reordering a call
		// changes that text directly.
		System.out.print("s0");
		System.out.print("s1");
		System.out.print("s2");
		System.out.print("s3");
		System.out.print("s4");
		System.out.print("s5");
		System.out.print("s6");
		System.out.print("s7");
		System.out.print("s8");
		System.out.print("s9");
		System.out.print("s10");
		System.out.print("s11");
		System.out.print("s12");
		System.out.print("s13");
		System.out.print("s14");
		System.out.print("s15");
		System.out.print("s16");
		System.out.print("s17");
		System.out.print("s18");
		System.out.print("s19");
		System.out.print("s20");
		System.out.print("s21");
		System.out.print("s22");
		System.out.print("s23");
		System.out.print("s24");
		System.out.print("s25");
		System.out.print("s26");
		System.out.print("s27");
		System.out.print("s28");
		System.out.print("s29");
		System.out.print("s30");
		System.out.print("s31");
		System.out.print("s32");
		System.out.print("s33");
		System.out.print("s34");
		System.out.print("s35");
		System.out.print("s36");
		System.out.print("s37");
		System.out.print("s38");
		System.out.print("s39");
		System.out.print("s40");
		System.out.print("s41");
		System.out.print("s42");
		System.out.print("s43");
		System.out.print("s44");
		System.out.print("s45");
		System.out.print("s46");
		System.out.print("s47");
		System.out.print("s48");
		System.out.print("s49");
		System.out.print("s50");
		System.out.print("s51");
		System.out.print("s52");
		System.out.print("s53");
		System.out.print("s54");
		System.out.print("s55");
		System.out.print("s56");
		System.out.print("s57");
		System.out.print("s58");
		System.out.print("s59");
		System.out.print("s60");
		System.out.print("s61");
		System.out.print("s62");
		System.out.print("s63");
		System.out.print("s64");
		System.out.print("s65");
		System.out.print("s66");
		System.out.print("s67");
		System.out.print("s68");
		System.out.print("s69");
		System.out.print("s70");
		System.out.print("s71");
		System.out.print("s72");
		System.out.print("s73");
		System.out.print("s74");
		System.out.print("s75");
		System.out.print("s76");
		System.out.print("s77");
		System.out.print("s78");
		System.out.print("s79");
		System.out.print("s80");
		System.out.print("s81");
		System.out.print("s82");
		System.out.print("s83");
		System.out.print("s84");
		System.out.print("s85");
		System.out.print("s86");
		System.out.print("s87");
		System.out.print("s88");
		System.out.print("s89");
		System.out.print("s90");
		System.out.print("s91");
		System.out.print("s92");
		System.out.print("s93");
		System.out.print("s94");
		System.out.print("s95");
		System.out.print("s96");
		System.out.print("s97");
		System.out.print("s98");
		System.out.print("s99");
		System.out.print("s100");
		System.out.print("s101");
		System.out.print("s102");
		System.out.print("s103");
		System.out.print("s104");
		System.out.print("s105");
		System.out.print("s106");
		System.out.print("s107");
		System.out.print("s108");
		System.out.print("s109");
		System.out.print("s110");
		System.out.print("s111");
		System.out.print("s112");
		System.out.print("s113");
		System.out.print("s114");
		System.out.print("s115");
		System.out.print("s116");
		System.out.print("s117");
		System.out.print("s118");
		System.out.print("s119");
		System.out.print("s120");
		System.out.print("s121");
		System.out.print("s122");
		System.out.print("s123");
		System.out.print("s124");
		System.out.print("s125");
		System.out.print("s126");
		System.out.print("s127");
		System.out.print("s128");
		System.out.print("s129");
		System.out.print("s130");
		System.out.print("s131");
		System.out.print("s132");
		System.out.print("s133");
		System.out.print("s134");
		System.out.print("s135");
		System.out.print("s136");
		System.out.print("s137");
		System.out.print("s138");
		System.out.print("s139");
		System.out.print("s140");
		System.out.print("s141");
		System.out.print("s142");
		System.out.print("s143");
		System.out.print("s144");
		System.out.print("s145");
		System.out.print("s146");
		System.out.print("s147");
		System.out.print("s148");
		System.out.print("s149");
		System.out.print("s150");
		System.out.print("s151");
		System.out.print("s152");
		System.out.print("s153");
		System.out.print("s154");
		System.out.print("s155");
		System.out.print("s156");
		System.out.print("s157");
		System.out.print("s158");
		System.out.print("s159");
		System.out.print("s160");
		System.out.print("s161");
		System.out.print("s162");
		System.out.print("s163");
		System.out.print("s164");
		System.out.print("s165");
		System.out.print("s166");
		System.out.print("s167");
		System.out.print("s168");
		System.out.print("s169");
		System.out.print("s170");
		System.out.print("s171");
		System.out.print("s172");
		System.out.print("s173");
		System.out.print("s174");
		System.out.print("s175");
		System.out.print("s176");
		System.out.print("s177");
		System.out.print("s178");
		System.out.print("s179");
		System.out.print("s180");
		System.out.print("s181");
		System.out.print("s182");
		System.out.print("s183");
		System.out.print("s184");
		System.out.print("s185");
		System.out.print("s186");
		System.out.print("s187");
		System.out.print("s188");
		System.out.print("s189");
		System.out.print("s190");
		System.out.print("s191");
		System.out.print("s192");
		System.out.print("s193");
		System.out.print("s194");
		System.out.print("s195");
		System.out.print("s196");
		System.out.print("s197");
		System.out.print("s198");
		System.out.print("s199");

		// Keeping state at 0 makes the next call repeat the same output. Any other value here
		// would make the following call return TERM without printing.
		state = 0;
		// Returns STOP, which differs from the TERM of every non-zero state, so a caller can tell
		// a printing call from an idle one by the returned byte.
		return STOP;
    }
      // Reached for any state other than 0, negative values included. Nothing is printed and state
      // is left unchanged, so every later call also returns TERM until reset.
      default:
		return TERM;
      }
    }
  }
}
